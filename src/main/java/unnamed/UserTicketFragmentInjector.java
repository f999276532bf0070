package unnamed;

/**
 * Member injection of the receipt upload screen (part of the fragment component).
 */
public interface UserTicketFragmentInjector {
    void inject(UserTicketFragmentView fragment);
}
