package unnamed;

/** Controls a shown dialog. */
public interface DialogController {
}
