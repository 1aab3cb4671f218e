// A font request under an invented name: the callback told of the loaded typeface.
package typeface;

import fonts.TypefaceCallback;

public final class TypefaceRequest {
    public TypefaceCallback callback;
}
