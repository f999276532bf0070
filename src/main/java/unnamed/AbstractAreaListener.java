package unnamed;

/**
 * Told which area of a floor plan was tapped (ZoneTapImageView): the area's code from the view's
 * colour map, or null when the tap fell on no known area. Listeners override what they need.
 */
public abstract class AbstractAreaListener {

    public void onAreaObtained(String areaCode) {
    }
}
