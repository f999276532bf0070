package unnamed;

/** The fused location provider API that LocationClient offers. */
public interface LocationApi {
}
