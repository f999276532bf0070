package unnamed;

/** Holds a status converter, a code and a location client. */
public final class ResultHolder {
  public final FusedLocationClient third;
  public final StatusConverter first;
  public final int index;

  /**
   * Parameter names differ from the fields: internalCode goes to index, and statusExceptionMapper
   * goes to third.
   */
  public ResultHolder(StatusConverter statusConverter, int internalCode,
                      FusedLocationClient statusExceptionMapper) {
    this.first    = statusConverter;
    this.index = internalCode;
    this.third  = statusExceptionMapper;
  }
}
