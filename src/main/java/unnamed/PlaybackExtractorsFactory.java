package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * The video players' extractors: those of {@link DefaultExtractorsFactory}.
 */
public class PlaybackExtractorsFactory implements ExtractorsFactory {
    public final DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return extractors.createExtractors();
    }
}
