package app.ipc;

import app.logging.TagLogger;

public abstract class VerificationUtils {
  /**
   * One logger is shared by this package's verification code.
   */
  public static final TagLogger logger = new TagLogger("PhoneskyVerificationUtils", 3);
}
