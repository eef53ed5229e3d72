/*
 * Abstract base joining BaseStub with RemoteService, exposing a zero flags constant.
 */
package app.ipc;

public abstract class ServiceStub extends BaseStub implements RemoteService {

  public static final int DEFAULT_FLAGS = 0;
}
