package unnamed;

/** The class a wifi scan was classified as ("Indoor" or "Outdoor") and the model's confidence in it. */
public final class ClassificationResult {
    public final String label;
    public final double confidence;

    public ClassificationResult(String label, double confidence) {
        this.label = label;
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        return label + " (" + confidence + ")";
    }
}
