/*
 * Builds a three-entry action list bound to the session's transport; the transport is fetched
 * once, so the actions keep that instance.
 */
package unnamed;

final class PlayMenuItems {
    private PlayMenuItems() {
    }

    static ActionList create(final DocumentSession session) {
        final Transport transport = session.getState().getTransport();
        return new ActionList()
          .add("Play", transport::play)
          .add("Stop", transport::stop)
          .add("Play from start", transport::restart);
    }
}
