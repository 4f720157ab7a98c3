/*
 * Holds one slide's image address, tap address and text. They are set either all at once through
 * the three-argument constructor or field by field after the empty constructor. description has a
 * getter but no setter, so within this class only the three-argument constructor assigns it, and
 * after the empty constructor it stays null.
 */
package brinoria.diya_library.pojo;

/** One slide of an image slider: the image, the link a tap opens, and its text. */
public class DiyaSliderItem {
    private String imageUrl;
    private String imageUrlClick;
    private String description;

    public DiyaSliderItem() {
    }

    public DiyaSliderItem(String imageUrl, String imageUrlClick, String description) {
        this.imageUrl = imageUrl;
        this.imageUrlClick = imageUrlClick;
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrlClick() {
        return imageUrlClick;
    }

    public void setImageUrlClick(String imageUrlClick) {
        this.imageUrlClick = imageUrlClick;
    }

    public String getDescription() {
        return description;
    }
}
