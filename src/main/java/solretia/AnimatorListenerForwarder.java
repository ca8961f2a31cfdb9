/*
 * Relays an Animator's start and end callbacks to every DrawableListener registered on the owning
 * DrawableBase, passing the drawable itself rather than the animator.
 */
package solretia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public class AnimatorListenerForwarder extends AnimatorListenerAdapter {

  final DrawableBase owner;

  AnimatorListenerForwarder(DrawableBase owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    // Iterating over a copy lets a listener add or remove listeners during its callback without
    // disturbing this loop.
    ArrayList<DrawableListener> list = new ArrayList<>(owner.listeners);
    int size = list.size();
    for (int i = 0; i < size; i++) {
      list.get(i).onAnimationStart(owner);
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    ArrayList<DrawableListener> list = new ArrayList<>(owner.listeners);
    int size = list.size();
    for (int i = 0; i < size; i++) {
      list.get(i).onAnimationEnd(owner);
    }
  }

}
