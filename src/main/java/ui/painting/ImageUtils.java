/*
 * Builds an image load request from any model object, and reuses the object when it already is a
 * request.
 */
package ui.painting;

import android.content.Context;

import androidx.compose.ui.platform.n0_2;
import androidx.compose.ui.platform.o0_2;

import request.ImageLoadRequest;
import request.ImageLoadRequestBuilder;

import runtime.ComposerHandle;
import runtime.ComposerState;

public abstract class ImageUtils {
    public static final int zeroIndex = 0;
    public static final long zeroSize = o0_2.c(0, 0);

    public static final ImageLoadRequest requestFor(Object obj, ComposerHandle composer) {
        if (obj instanceof ImageLoadRequest) {
            return (ImageLoadRequest) obj;
        }
        // The composer must be a ComposerState. The Context it supplies seeds the builder, and the
        // object becomes the request's data.
        Context context = (Context) ((ComposerState) composer).consume(n0_2.b);
        ImageLoadRequestBuilder builder = new ImageLoadRequestBuilder(context);
        builder.data = obj;
        return builder.build();
    }
}
