package fun.harshit.keelrecall;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.example.keelrecall";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "0.2.0";
  // Field from the project's configuration
  public static final String BASE_URL = "https://recall.example";
}
