/*
 * A remote call that submits its stored request to the client's service and then completes the
 * given source with a null result. The member must be a ServiceClient and the callback a
 * CompletionSource; otherwise a cast fails.
 */
package sync;

import client.BaseClient;
import client.ClientRequest;

import remote.RemoteCall;

import taskcompletion.CompletionSource;

public final class TaskConfigurer implements RemoteCall {
  public final ClientRequest dependency;

  public TaskConfigurer(ClientRequest dependency) {
    this.dependency = dependency;
  }

  @Override
  public final void accept(Object member, Object callback) {
    ClientRequest dependency = this.dependency;
    BaseClient owner = (ServiceClient) member;
    CompletionSource listener = (CompletionSource) callback;
    int recycleBinCount = RecycleBinProperties.count;
    ((RemoteService) owner.getService()).submit(dependency);
    // The result is set only after submit returns; if submit throws, the source is never
    // completed.
    listener.setResult(null);
  }
}
