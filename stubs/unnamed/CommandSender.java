package unnamed;

/**
 * Stand-in for firebase-iid's internal message sender interface (firebase-iid's internals are not
 * public): what MessengerSender implements.
 */
public interface CommandSender {
    void sendCode(int statusResId);
}
