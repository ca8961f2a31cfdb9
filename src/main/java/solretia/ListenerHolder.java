/*
 * Mutable holder that pairs a TrimPathContent owner with a list of PathContent entries, both
 * package-visible.
 */
package solretia;

import com.airbnb.lottie.animation.content.TrimPathContent;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHolder {

  final List<PathContent> listeners = new ArrayList<>();
  final TrimPathContent owner;

  ListenerHolder(TrimPathContent owner) {
    this.owner = owner;
  }
}
