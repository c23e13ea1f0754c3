// Stand-in for the image picker's source of a pick: the gallery, a document, or the camera.
package pickermodel;

public enum ImageSource {
    GALLERY, DOCUMENTS, CAMERA
}
