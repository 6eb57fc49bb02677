/*
 * Serves up to thirty different values from one a_2 class, picked by the integer passed to the
 * constructor, and holds no other state. Kinds 0 to 3 read from the RecallEnv singleton, and 4 to
 * 8 delegate to JsonElementSerializer. Kinds 9 to 15 return fixed defaults of 0, FALSE, TRUE or an
 * empty string. Kinds 16 and up build a named icon through W0_2.e. Every call builds or fetches
 * its value again, and nothing is cached here.
 */
package fun.harshit.keelrecall;

import H1.a_2;

import J.A_2;

import kotlinx.serialization.json.JsonElementSerializer;

import app.ui.A0_2;
import app.ui.W0_2;
import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.v_2;

// No-argument lambda; `kind` selects the value or icon it supplies.
public final class ValueSupplier implements a_2 {
    /**
     * Fixed at construction and read on every invoke; it is the only input that changes the
     * result.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // These four cases return whatever RecallEnv.INSTANCE holds at the moment of the call,
            // so later changes to that singleton are seen by later invokes.
            case 0:
                return RecallEnv.INSTANCE.getStore();
            case 1:
                return RecallEnv.INSTANCE.getIdentity();
            case 2:
                return RecallEnv.INSTANCE.getApi();
            case 3:
                return RecallEnv.INSTANCE.getToken();
            // Kinds 4 to 8 each map to a different no-argument static method of
            // JsonElementSerializer, one kind per method, in method order b to f.
            case 4:
                return JsonElementSerializer.b();
            case 5:
                return JsonElementSerializer.c();
            case 6:
                return JsonElementSerializer.d();
            case 7:
                return JsonElementSerializer.e();
            case 8:
                return JsonElementSerializer.f();
            case 9:
                {
                    // The static field is read before the default value is returned.
                    A_2 unused = v_2.a;
                    return 0;
                }
            case 10:
                {
                    A_2 unused = e0_2.a;
                    return Boolean.FALSE;
                }
            // This read declares its local as m.A_2, not the J.A_2 used by the neighbouring cases,
            // because f0_2.a is typed differently.
            case 11:
                {
                    m.A_2 unused = f0_2.a;
                    return 0;
                }
            // Kinds 12 and 13 return their constant with no static read before it, unlike the
            // other default-value cases.
            case 12:
                return Boolean.TRUE;
            case 13:
                return Boolean.FALSE;
            case 14:
                {
                    A_2 unused = A0_2.a;
                    return Boolean.FALSE;
                }
            // Shares the A0_2.a read with kind 14 but yields an empty string rather than FALSE, so
            // the two kinds are not interchangeable.
            case 15:
                {
                    A_2 unused = A0_2.a;
                    return "";
                }
            // Each icon case passes, in order, a name, primary path data, two flags, a float, an
            // optional second path (null when absent) and a trailing int. A new icon object is
            // built on every invoke.
            case 16:
                return W0_2.e("DsBook",
                        "M6 3h12a2 2 0 0 1 2 2v14a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2z M9 7h7v2H9z M9 11h7v2H9z",
                        true, true, 0.0F, null, 48);
            case 17:
                return W0_2.e("DsPlayPause", "M3.5 6l7.5 6-7.5 6z M13.5 6H16v12h-2.5z M18 6h2.5v12H18z", true, false,
                        0.0F, null, 56);
            case 18:
                return W0_2.e("DsBookO",
                        "M6 3h12a2 2 0 0 1 2 2v14a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2z M9 8h7 M9 12h7", false,
                        false, 0.0F, null, 56);
            case 19:
                return W0_2.e("DsVolUp", "M3.5 9.5H7l4.5-4v13L7 14.5H3.5z", true, false, 0.0F,
                        "M15.5 9a4 4 0 0 1 0 6 M18.2 6.2a8 8 0 0 1 0 11.6", 24);
            case 20:
                return W0_2.e("DsVolDown", "M3.5 9.5H7l4.5-4v13L7 14.5H3.5z", true, false, 0.0F,
                        "M15.5 9a4 4 0 0 1 0 6", 24);
            case 21:
                return W0_2.e("DsVolMute", "M3.5 9.5H7l4.5-4v13L7 14.5H3.5z", true, false, 0.0F,
                        "M15.5 9.5l5 5 M20.5 9.5l-5 5", 24);
            case 22:
                return W0_2.e("DsPause", "M7 5h3.5v14H7z M13.5 5H17v14h-3.5z", true, false, 0.0F, null, 56);
            case 23:
                return W0_2.e("DsHeadphones", "M4 15v-3a8 8 0 0 1 16 0v3", false, false, 0.0F,
                        "M4 14h3v6H5a1 1 0 0 1-1-1z M20 14h-3v6h2a1 1 0 0 0 1-1z", 24);
            // The only icon case that passes a nonzero float (1.5F); every other icon case passes
            // 0.0F.
            case 24:
                return W0_2.e("DsHeadphonesO", "M4 15v-3a8 8 0 0 1 16 0v3", false, false, 1.5F,
                        "M4 14h3v6H5a1 1 0 0 1-1-1z M20 14h-3v6h2a1 1 0 0 0 1-1z", 8);
            case 25:
                return W0_2.e("DsDownload", "M12 4v11 M7.5 11l4.5 4.5 4.5-4.5 M5 20h14", false, false, 0.0F, null, 56);
            case 26:
                return W0_2.e("DsBookmark", "M7 4h10a1 1 0 0 1 1 1v15l-6-4-6 4V5a1 1 0 0 1 1-1z", false, false, 0.0F,
                        null, 56);
            case 27:
                return W0_2.e("DsSpark",
                        "M12 3c.6 4.6 2.4 6.4 7 7-4.6.6-6.4 2.4-7 7-.6-4.6-2.4-6.4-7-7 4.6-.6 6.4-2.4 7-7z M19 14.5c.3 1.8.9 2.4 2.7 2.7-1.8.3-2.4.9-2.7 2.7-.3-1.8-.9-2.4-2.7-2.7 1.8-.3 2.4-.9 2.7-2.7z",
                        true, false, 0.0F, null, 56);
            case 28:
                return W0_2.e("DsRewind", "M11 6L3 12l8 6z M21 6l-8 6 8 6z", true, false, 0.0F, null, 56);
            // This branch also catches every kind outside 0 to 28, negatives included, so an
            // out-of-range kind silently yields the DsForward icon instead of failing.
            default:
                return W0_2.e("DsForward", "M3 6l8 6-8 6z M13 6l8 6-8 6z", true, false, 0.0F, null, 56);
        }
    }
}
