package com.milera.candygems;

/**
 * What the platform hands in for the parts outside the game.
 */
public interface Communicator {

	public void openURL(String url);

}
