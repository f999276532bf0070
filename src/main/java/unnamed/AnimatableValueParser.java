/*
 * Reads an animated position from Lottie JSON. parseAnimatablePosition walks one object: the "k"
 * key yields point keyframes through parseKeyframes, while "x" and "y" each yield a separate float
 * animation. When keyframes were read they are returned; otherwise the two axis animations are
 * combined into a SplitPointAnimation. Expression strings found under "x" or "y" are skipped and
 * reported as a warning in the parse context.
 */
package unnamed;

import org.joda.time.format.DateTimeParserBucket;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.KeyframeParser;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonUtf8Reader;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatableValueParser {
    public static final JsonReader.Options POSITION_NAMES = JsonReader.Options.of(new String[]{"k", "x", "y"});

    /**
     * An array is read as a list of keyframes, each wrapped together with the parse context and
     * then sorted. Any other token is read as one static point wrapped in a single keyframe.
     * Points are scaled by PathTransformer.dpScale() in both cases.
     */
    public static AnimatablePointValue parseKeyframes(JsonUtf8Reader reader, DateTimeParserBucket parseContext) throws IOException {
        ArrayList keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                // The boolean passed to KeyframeParser.parse is true only when the element starts
                // with an object rather than a bare value.
                keyframes.add(new KeyframeEntry(parseContext, KeyframeParser.parse(reader, parseContext, PathTransformer.dpScale(), ValueParsers.INSTANCE, reader.peek() == JsonReader.Token.BEGIN_OBJECT, false)));
            }
            reader.endArray();
            // Sorting runs only after every element of the array has been read.
            KeyframeUtils.sortKeyframes(keyframes);
        } else {
            keyframes.add(new Keyframe(ColorPointParser.parsePoint(reader, PathTransformer.dpScale())));
        }
        return new AnimatablePointValue(keyframes);
    }

    public static AnimatableValue parseAnimatablePosition(JsonUtf8Reader reader, DateTimeParserBucket parseContext) throws IOException {
        AnimatableValue animatableSplitDimensionPathValue = null;
        FloatAnimation xAnimation = null;
        FloatAnimation yAnimation = null;
        boolean hasExpressions = false;
        reader.beginObject();
        AnimatablePointValue pointKeyframes = null;
        while (true) {
            JsonReader.Token token = reader.peek();
            if (token == JsonReader.Token.END_OBJECT) {
                break;
            }
            // selectName gives the position of the matched key in POSITION_NAMES: 0 for "k", 1 for
            // "x", 2 for "y". Any other result skips both the name and its value.
            int index = reader.selectName(POSITION_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        reader.skipName();
                        reader.skipValue();
                    } else if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        yAnimation = Exceptions.parseFloatAnimation(reader, parseContext, true);
                    }
                } else if (reader.peek() == JsonReader.Token.STRING) {
                    reader.skipValue();
                    hasExpressions = true;
                } else {
                    xAnimation = Exceptions.parseFloatAnimation(reader, parseContext, true);
                }
            } else {
                pointKeyframes = parseKeyframes(reader, parseContext);
            }
        }
        reader.endObject();
        // The warning is added once, however many expression strings were seen.
        if (hasExpressions) {
            parseContext.addWarning("Lottie doesn't support expressions.");
        }
        // If "k" appeared, any parsed x and y animations are discarded. If no key matched at all,
        // SplitPointAnimation receives two nulls.
        if (pointKeyframes != null) {
            animatableSplitDimensionPathValue = pointKeyframes;
        } else {
            animatableSplitDimensionPathValue = new SplitPointAnimation(xAnimation, yAnimation);
        }
        return animatableSplitDimensionPathValue;
    }
}
