package agreement;

import document.DocumentInfo;

/**
 * The documents of the user agreement screen (a Kotlin object, hence INSTANCE): the licence agreement (EULA)
 * and the privacy policy, each agreed to at this app version (1.4.0).
 */
public final class AgreementInfo {
    public static final AgreementInfo INSTANCE = new AgreementInfo();
    public static final DocumentInfo eulaDocument = new DocumentInfo("1.4.0");
    public static final DocumentInfo privacyDocument = new DocumentInfo("1.4.0");

    private AgreementInfo() {
    }
}
