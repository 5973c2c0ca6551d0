// Stand-in for the host class net.minecraftforge.fml.DeferredWorkQueue: work queued during setup, run in order once the setup event is done.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> work = new ArrayList<>();

	public static synchronized void runLater(Runnable workToEnqueue) {
		work.add(workToEnqueue);
	}

	/** Runs (and empties) the queue; the launcher calls it after each setup event. */
	static synchronized void runTasks() {
		while (!work.isEmpty())
			work.remove(0).run();
	}
}
