/*
 * Answers a channel request: a successful list result becomes the first element of the supplied
 * values list, which is then sent, and a failure sends a wrapped error instead.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

class ListPrependCallback implements Messages.Result<List<Messages.ItemMessage>> {
  final ArrayList values;

  final messaging.Channel.Reply callback;

  ListPrependCallback(ArrayList values, messaging.Channel.Reply callback) {
    this.values = values;
    this.callback = callback;
  }

  @Override
  public void onFailure(Throwable t) {
    ArrayList<Object> errors = Messages.wrapError(t);
    callback.reply(errors);
  }

  @Override
  public void success(List<Messages.ItemMessage> value) {
    // The whole list is inserted as one element, not merged into values.
    values.add(0, value);
    callback.reply(values);
  }
}
