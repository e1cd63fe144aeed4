package device;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's GL: a GL10 that answers the renderer and extension text it is given,
 * and no error. GL surfaces are never created under Robolectric, so a run hands this to
 * onSurfaceCreated itself.
 */
public final class GlStub {

    private GlStub() {
    }

    public static GL10 create(final String renderer, final String extensions) {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "glGetString":
                            return (Integer) args[0] == GL10.GL_RENDERER ? renderer : extensions;
                        case "glGetError":
                            return GL10.GL_NO_ERROR;
                        default:
                            return null;
                    }
                });
    }
}
