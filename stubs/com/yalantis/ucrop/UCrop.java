// Stand-in for the image cropper's entry class: only the result code that a failed crop returns.
package com.yalantis.ucrop;

public final class UCrop {

    public static final int RESULT_ERROR = 96;
}
