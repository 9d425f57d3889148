/*
 * Widget node kind that names its parameter properties with fixed lowercase strings, one method
 * per property, and offers a shared default instance.
 */
package unnamed;

public class ParamKind extends WidgetNode
	implements KindNode
{
	/**
	 * A single shared instance, so callers that need this kind without any setup use it instead of
	 * constructing a new one.
	 */
	public static final ParamKind DEFAULT = new ParamKind();
	
	/**
	 * Each name method returns a constant string, so code that looks up properties by these names
	 * must use exactly the same spelling.
	 */
	public String nameProperty() { return "name"; }
	public String volumeProperty() { return "volume"; }
	public String panProperty() { return "pan"; }
	public String pitchProperty() { return "pitch"; }
	public String attackProperty() { return "attack"; }
	public String gainProperty() { return "gain"; }
	public String mixProperty() { return "mix"; }
	public String decayProperty() { return "decay"; }
	public String releaseProperty() { return "release"; }
	public String cutoffProperty() { return "cutoff"; }
	public String resonanceProperty() { return "resonance"; }
	public String driveProperty() { return "drive"; }
	public String widthProperty() { return "width"; }
	public String delayProperty() { return "delay"; }
	public String feedbackProperty() { return "feedback"; }
	public String depthProperty() { return "depth"; }
	public String rateProperty() { return "rate"; }
	public String sustainProperty() { return "sustain"; }
	public String wetProperty() { return "wet"; }
	public String dryProperty() { return "dry"; }
}
