/*
 * Success prepends null to the shared values list and sends it through the reply; failure sends
 * only the wrapped error.
 */
package app.callbacks;

import java.util.ArrayList;

class VoidPrependCallback7 implements Messages.Result<Void> {
  final ArrayList values;

  final messaging.Channel.Reply callback;

  VoidPrependCallback7(ArrayList values, messaging.Channel.Reply callback) {
    this.values = values;
    this.callback = callback;
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList<Object> errors = Messages.wrapError(t);
    callback.reply(errors);
  }

  @Override
  public void success(Void value) {
    // The passed Void is not used.
    values.add(0, null);
    callback.reply(values);
  }
}
