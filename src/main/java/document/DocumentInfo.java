package document;

/** A legal document the user agrees to: the app version stored with the agreement to it. */
public final class DocumentInfo {
    public final String appVersion;

    public DocumentInfo(String appVersion) {
        this.appVersion = appVersion;
    }
}
