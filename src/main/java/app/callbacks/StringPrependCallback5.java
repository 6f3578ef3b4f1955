/*
 * Forwards a string outcome to the channel: the string is prepended to the values list on success,
 * and a wrapped error is sent on failure.
 */
package app.callbacks;

import java.util.ArrayList;

class StringPrependCallback5 implements Messages.Result<String> {
  final ArrayList values;

  final messaging.Channel.Reply callback;

  StringPrependCallback5(ArrayList values, messaging.Channel.Reply callback) {
    this.values = values;
    this.callback = callback;
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList<Object> errors = Messages.wrapError(t);
    callback.reply(errors);
  }

  @Override
  public void success(String value) {
    // The order of the remaining entries is kept.
    values.add(0, value);
    callback.reply(values);
  }
}
