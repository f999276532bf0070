/*
 * Builds a fresh set of ExoPlayer extractors on each call. The set covers eleven built-in
 * container formats, plus a FLAC extractor when that class can be loaded by name. The FLAC
 * constructor is looked up once, when the class loads, and is shared by every call.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public static final Constructor<? extends Extractor> flacConstructor;

    static {
        // The constructor stays null when the class or its no-argument constructor is missing, and
        // createExtractors then leaves FLAC out.
        Constructor<? extends Extractor> constructor = null;
        try {
            constructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                    .asSubclass(Extractor.class)
                    .getConstructor();
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // The FLAC extension is not available.
        }
        flacConstructor = constructor;
    }

    @Override
    public final synchronized Extractor[] createExtractors() {
        // The array is sized to match: 11 slots without FLAC, or 12 with FLAC in the last slot.
        int extractorsCount = (flacConstructor != null) ? 12 : 11;
        Extractor[] extractors = new Extractor[extractorsCount];
        // Indices 0 to 10 hold a fixed sequence that is the same on every call.
        extractors[0] = new MatroskaExtractor();
        extractors[1] = new FragmentedMp4Extractor();
        extractors[2] = new Mp4Extractor();
        extractors[3] = new Mp3Extractor();
        extractors[4] = new AdtsExtractor();
        extractors[5] = new Ac3Extractor();
        extractors[6] = new TsExtractor();
        extractors[7] = new FlvExtractor();
        extractors[8] = new OggExtractor();
        extractors[9] = new PsExtractor();
        extractors[10] = new WavExtractor();
        if (flacConstructor != null) {
            try {
                // Reflective creation can throw checked exceptions, so any failure here is
                // rethrown as an unchecked IllegalStateException.
                extractors[11] = flacConstructor.newInstance();
            } catch (Exception e) {
                // Should never happen.
                throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
            }
        }
        return extractors;
    }
}
