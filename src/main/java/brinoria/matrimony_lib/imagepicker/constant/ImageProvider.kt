package brinoria.matrimony_lib.imagepicker.constant

/** Where the picker takes the image from. */
enum class ImageProvider {
    GALLERY, CAMERA, BOTH
}
