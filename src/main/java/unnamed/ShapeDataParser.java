/*
 * Parses one Lottie shape path from JSON into ShapeData. Keys c, v, i and o give the closed flag,
 * the vertices, and the in and out tangents relative to their vertices. Each pair of neighbouring
 * vertices becomes one cubic curve whose control points are the absolute sums. A closed path gets
 * an extra curve from the last vertex back to the first.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.utils.MiscUtils;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueFactory
{
    public static final ShapeDataParser INSTANCE;
    public static final JsonReader.Options NAMES;
    
    static {
        INSTANCE = new ShapeDataParser();
        NAMES = JsonReader.Options.of("c", "v", "i", "o");
    }
    
    @Override
    public final Object parse(final JsonReader reader, final float scale) throws IOException {
        // The object may come wrapped in a one-element array, so that bracket is consumed here and
        // its partner after the object.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        List<PointF> vertices = null;
        boolean closed = false;
        while (reader.hasNext()) {
            // The index follows the NAMES order: 0 for c, 1 for v, 2 for i, 3 for o. Any other key
            // is skipped along with its value.
            final int nameIndex = reader.selectName(ShapeDataParser.NAMES);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    if (nameIndex != 2) {
                        if (nameIndex != 3) {
                            reader.skipName();
                            reader.skipValue();
                        }
                        else {
                            outTangents = ColorPointParser.parsePointList(reader, scale);
                        }
                    }
                    else {
                        inTangents = ColorPointParser.parsePointList(reader, scale);
                    }
                }
                else {
                    vertices = ColorPointParser.parsePointList(reader, scale);
                }
            }
            else {
                closed = reader.nextBoolean();
            }
        }
        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        // All three point lists are required, while a missing c simply leaves the path open.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // Without vertices, the result is an empty open shape at the origin, even if c was true.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        final int size = vertices.size();
        final PointF initialPoint = vertices.get(0);
        // Capacity size covers the size minus one segments of an open path plus the closing one.
        final ArrayList list = new ArrayList(size);
        // Segment i runs from vertex i-1 to vertex i. For example, vertices (0,0) and (10,0), with
        // out tangent (5,0) at the first and in tangent (-5,0) at the second, give control points
        // (5,0) and (5,0) ending at (10,0). Each tangent list needs at least as many points as
        // there are vertices, or get throws.
        for (int i = 1; i < size; ++i) {
            final PointF vertex = vertices.get(i);
            final int previousIndex = i - 1;
            final PointF previousVertex = vertices.get(previousIndex);
            final PointF previousOutTangent = outTangents.get(previousIndex);
            final PointF inTangent = inTangents.get(i);
            list.add(new CubicCurveData(MiscUtils.addPoints(previousVertex, previousOutTangent), MiscUtils.addPoints(vertex, inTangent), vertex));
        }
        if (closed) {
            final PointF firstVertex = vertices.get(0);
            final int lastIndex = size - 1;
            final PointF lastVertex = vertices.get(lastIndex);
            final PointF lastOutTangent = outTangents.get(lastIndex);
            final PointF firstInTangent = inTangents.get(0);
            list.add(new CubicCurveData(MiscUtils.addPoints(lastVertex, lastOutTangent), MiscUtils.addPoints(firstVertex, firstInTangent), firstVertex));
        }
        return new ShapeData(initialPoint, closed, list);
    }
}
