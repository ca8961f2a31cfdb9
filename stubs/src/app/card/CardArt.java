package app.card;

import app.decode5.Loadable;

/**
 * Stand-in for the wallet SDK's card art of a card (not in the tree, can't be had): the image the
 * SDK's file cache loads, and the resource whose key names it in the power-menu wallet's icon cache.
 */
@SuppressWarnings("rawtypes")
public interface CardArt extends Loadable {
    Loadable getResource();
}
