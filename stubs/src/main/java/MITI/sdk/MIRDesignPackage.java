// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRDesignPackage extends MIRPackage
{
	private final MIRLinks<MIRDiagram> diagrams = new MIRLinks<MIRDiagram>(this, "diagrams", true);
	private final MIRLinks<MIRDiagram> defaultDiagram = new MIRLinks<MIRDiagram>(this, "defaultDiagram", false);

	public boolean addDiagram(final MIRDiagram diagram)
	{
		return diagrams.add(diagram);
	}

	public boolean addDiagramUniqueName(final MIRDiagram diagram, final char separator)
	{
		return diagrams.addUniqueName(diagram, separator);
	}

	public MIRSet<MIRDiagram> getDiagrams()
	{
		return diagrams.snapshot();
	}

	public boolean addDefaultDiagram(final MIRDiagram diagram)
	{
		defaultDiagram.set(diagram);
		return true;
	}

	public MIRDiagram getDefaultDiagram()
	{
		return defaultDiagram.first();
	}
}
