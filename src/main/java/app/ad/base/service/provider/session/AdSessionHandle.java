package app.ad.base.service.provider.session;

/** A running ad session, as createSession hands it back. */
public interface AdSessionHandle {
}
