package unnamed;

/**
 * Member injection of the receipt detail screen (part of the fragment component).
 */
public interface UserTicketDetailInjector {
    void injectUserTicketDetailFragment(UserTicketDetailFragment fragment);
}
