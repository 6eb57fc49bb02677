#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# copied the AAR files to target/aar/main/ (compile+runtime scope) and target/aar/test/ (all scopes).
#  1. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  2. aapt (v1, Debian) compiles app res + every AAR's res into target/resources.ap_ and writes
#     R.java for the app package and, via --extra-packages, for every AAR's package
#  3. writes target/test-classes/com/android/tools/test_config.properties so Robolectric loads it
set -euo pipefail
BASE=$1; T=$2; FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
MAIN=$T/aar/main; TEST=$T/aar/test; X=$T/aar/x
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes" "$X" "$T/tmp"   # target/tmp: java.io.tmpdir of the test JVM

# redo everything when the AAR set, the app's res/manifest or this script changed
# (after changing AndroidX versions run "mvn clean": stale classes would stay in target/classes)
stamp=$T/aar/.prepared
state=$( (ls -l "$MAIN" "$TEST"; find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$0" -type f -printf '%p %s %T@\n' | sort) | md5sum)
if [ "$(cat "$stamp" 2>/dev/null)" != "$state" ] || [ ! -d "$T/generated-sources/r" ] || [ ! -d "$T/classes/androidx" ]; then
  rm -rf "$X"; mkdir -p "$X"
  # 1. classes
  for aar in "$TEST"/*.aar; do
    n=$(basename "$aar" .aar); d=$X/$n
    unzip -qo "$aar" -d "$d"
    if [ -f "$MAIN/$n.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
  done
  rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

  # 2. resources: copy each AAR's res, rewrite the two constructs aapt v1 rejects
  RES=$T/aar-res; rm -rf "$RES" "$T/generated-sources/r"; mkdir -p "$RES" "$T/generated-sources/r"
  S=(); P=()
  for d in "$X"/*/; do
    n=$(basename "$d")
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    cp -r "$d/res" "$RES/$n"
    S+=(-S "$RES/$n")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  # aapt2-only syntax <id name="x"/> -> aapt1 <item name="x" type="id"/>
  grep -rlZ '<id name=' "$RES" | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' || true
  # android:lStar (API 31) is unknown to Debian's API-29 framework-res.apk
  grep -rlZ 'android:lStar' "$RES" | xargs -0 -r sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>##g' || true
  EXTRA=$(IFS=:; echo "${P[*]}")
  # test manifest = app manifest + what ui-test-manifest would merge in (ComponentActivity, used by
  # createComposeRule). Robolectric registers activities from the *binary* manifest in resources.ap_.
  mkdir -p "$T/test-manifest"
  awk '{ sub(/ android:dataExtractionRules="[^"]*"/, "") } /<\/application>/ && !done { print "    <activity android:name=\"androidx.activity.ComponentActivity\" android:exported=\"true\" android:theme=\"@android:style/Theme.Material.Light.NoActionBar\"/>"; done=1 } { print }' \
    "$BASE/src/main/AndroidManifest.xml" > "$T/test-manifest/AndroidManifest.xml"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$T/test-manifest/AndroidManifest.xml" -S "$BASE/src/main/res" "${S[@]}" \
    --extra-packages "$EXTRA" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
  # androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to the app:lStar slot
  grep -rlZ 'int ColorStateListItem_lStar = ' "$T/generated-sources/r" | xargs -0 -r sed -i -E \
    's#^([[:space:]]*)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' || true
  # the app's own R class is src/main/java/fun/harshit/keelrecall/R.java (ids pinned by res/values/public.xml)
  rm -f "$T/generated-sources/r/fun/harshit/keelrecall/R.java"
  echo "$state" > "$stamp"
fi

# 3. Robolectric "build system API" config (what AGP writes for includeAndroidResources)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/test-manifest/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
PROPS
echo "android-prepare: $(ls "$MAIN" | wc -l) main + $(( $(ls "$TEST" | wc -l) - $(ls "$MAIN" | wc -l) )) test-only AARs, $(find "$T/generated-sources/r" -name R.java | wc -l) R classes"
