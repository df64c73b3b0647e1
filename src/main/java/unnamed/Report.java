/*
 * Defines an abstract report model with builders and two copy-and-modify operations. builder() and
 * toBuilder() hand out builders, and addEvent and withSessionInfo each cast this report to n91,
 * rebuild its session through an r91.b builder constructed from the current session, place the new
 * session on the report builder and return the newly built report. The nested abstract types are
 * empty shells apart from the build and setter declarations on their builders.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Report {
    /**
     * Shared UTF-8 charset constant, resolved by Charset.forName once when the class loads.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Returns a new n91.b instance typed as ReportBuilder.
     */
    public static ReportBuilder builder() {
        return new n91.b();
    }

    public abstract ReportBuilder toBuilder();

    public abstract static class ReportBuilder {

        public abstract Report build();
    }

    /**
     * Returns a rebuilt report whose session has the given events stored in session-builder field
     * j. A report whose field h is null throws IllegalStateException before anything is built.
     */
    public Report addEvent(ia1<Session.SessionEvent> events) {
        // Requires this to be an n91; any other subclass fails this cast with ClassCastException.
        n91 report = (n91) this;
        if (report.h == null) {
            throw new IllegalStateException("Reports without sessions cannot have events added to "
                + "them.");
        } else {
            ReportBuilder reportBuilder = this.toBuilder();
            Session session = report.h;
            r91.b sessionBuilder = new r91.b((r91) session, null);
            sessionBuilder.j = events;
            Session session2 = sessionBuilder.a();
            ((n91.b) reportBuilder).g = session2;
            return reportBuilder.build();
        }
    }

    /**
     * Returns a rebuilt report whose session has the timestamp in field d and the crashed flag in
     * field e; a non-null firstSessionId is wrapped in a ga1 and stored in field g. With no
     * session, the report is rebuilt from toBuilder unchanged and all three arguments are ignored.
     */
    public Report withSessionInfo(long timestampSeconds, boolean crashed,
                                  String firstSessionId) {
        ReportBuilder reportBuilder = this.toBuilder();
        Session session = ((n91) this).h;
        if (session != null) {
            r91.b sessionBuilder = new r91.b((r91) session, null);
            sessionBuilder.d = timestampSeconds;
            sessionBuilder.e = crashed;
            if (firstSessionId != null) {
                sessionBuilder.g = new ga1(firstSessionId, null);
                sessionBuilder.a();
            }

            Session session2 = sessionBuilder.a();
            ((n91.b) reportBuilder).g = session2;
        }

        return reportBuilder.build();
    }

    public abstract static class ReportEventMeta {

        public ReportEventMeta() {
        }
        public abstract static class ReportEventMetaEntry {

            public ReportEventMetaEntry() {
            }


        }

    }

    public abstract static class ReportSession {

        public ReportSession() {
        }

    }

    /**
     * Inside Session, only SessionBuilder, SessionStateBuilder, SessionEventBuilder,
     * ThreadStateBuilder and ExceptionThreadFrameBuilder declare abstract operations for
     * subclasses to implement.
     */
    public abstract static class Session {

        public Session() {
        }

        public abstract static class SessionBuilder {


            public abstract Session build();

            public abstract SessionBuilder setCrashed(boolean b);
        }

        public abstract static class SessionDevice {

            public SessionDevice() {
            }


        }

        public abstract static class SessionApp {

            public SessionApp() {
            }

            public abstract static class SessionAppInfo {

                public SessionAppInfo() {
                }

            }

        }

        public abstract static class SessionFlags {
            public SessionFlags() {
            }
        }

        public abstract static class SessionState {

            public SessionState() {
            }

            public abstract static class SessionStateBuilder {

                public SessionStateBuilder() {
                }
                public abstract SessionState build();


            }
        }

        public abstract static class SessionEvent {

            public SessionEvent() {
            }
            public abstract static class SessionEventBuilder {

                public SessionEventBuilder() {
                }

                public abstract SessionEvent build();

                /**
                 * Returns the builder so calls can be chained.
                 */
                public abstract SessionEventBuilder setException(EventException exception);
            }

            public abstract static class EventException {

                public EventException() {
                }

                public abstract static class ExceptionDetails {

                    public ExceptionDetails() {
                    }
                    public abstract static class ExceptionThread {

                        public ExceptionThread() {
                        }

                        public abstract static class ExceptionThreadFrame {

                            public ExceptionThreadFrame() {
                            }

                            public abstract static class ExceptionThreadFrameBuilder {

                                public ExceptionThreadFrameBuilder() {
                                }

                                public abstract ExceptionThreadFrame build();
                            }
                        }
                    }

                    public abstract static class ExceptionBinary {

                        public ExceptionBinary() {
                        }

                    }

                    public abstract static class ExceptionSignal {

                        public ExceptionSignal() {
                        }

                    }

                    public abstract static class ExceptionFrame {

                        public ExceptionFrame() {
                        }

                    }

                }
            }


            public abstract static class ThreadState {

                public ThreadState() {
                }


                public abstract static class ThreadStateBuilder {

                    public ThreadStateBuilder() {
                    }

                    public abstract ThreadState build();

                }
            }


            public abstract static class EventData {

                public EventData() {
                }

            }

        }
    }
    /**
     * Three report kinds, with ordinals 0, 1 and 2 in declaration order.
     */
    public enum ReportType{
        INCOMPLETE,
        JAVA,
        NATIVE;

        private ReportType() {
        }
    }
}
