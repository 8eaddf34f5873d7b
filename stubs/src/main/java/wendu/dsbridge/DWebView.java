// Stand-in for DSBridge-Android (not served by any registry): only what this app calls.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** A WebView whose page calls the registered objects' @JavascriptInterface methods through "_dsbridge". */
public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Only "_dsbridge" is set up here, while the library also registers its own internal
        // "_dsb" object namespace (hasNativeMethod and the like), so page calls into that
        // namespace find no target in this stub.
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** The object the page sees as "_dsbridge". */
    public class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            int dot = methodName.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            try {
                JSONObject args = new JSONObject(argStr);
                Object arg = args.isNull("data") ? null : args.get("data");
                String callback = args.optString("_dscbstub", null);
                for (Method m : target == null ? new Method[0] : target.getClass().getMethods()) {
                    if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                        continue;
                    }
                    Class<?>[] types = m.getParameterTypes();
                    if (types.length == 2 && types[1] == CompletionHandler.class) {
                        m.invoke(target, arg, new CompletionHandler<Object>() {
                            @Override
                            public void complete() {
                                complete(null);
                            }

                            @Override
                            public void complete(Object retValue) {
                                if (callback != null) {
                                    String js = callback + "(" + (retValue instanceof String
                                            ? JSONObject.quote((String) retValue) : String.valueOf(retValue)) + ")";
                                    new Handler(Looper.getMainLooper()).post(() -> evaluateJavascript(js, null));
                                }
                            }
                        });
                        return answer(null);
                    }
                    if (types.length == 1) {
                        return answer(m.invoke(target, arg));
                    }
                }
            } catch (Exception e) {
                Log.e("DWebView", "call " + methodName, e);
            }
            return "{\"code\":-1}";
        }
    }

    private static String answer(Object data) {
        try {
            return new JSONObject().put("code", 0).put("data", data).toString();
        } catch (JSONException e) {
            return "{\"code\":-1}";
        }
    }
}
