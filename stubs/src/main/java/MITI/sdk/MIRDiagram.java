// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRDiagram extends MIRModelElement
{
	private final MIRLinks<MIRModelElement> modelElements = new MIRLinks<MIRModelElement>(this, "modelElements", false);

	public boolean addModelElement(final MIRModelElement element)
	{
		return modelElements.add(element);
	}

	public void removeModelElement(final MIRModelElement element)
	{
		modelElements.remove(element);
	}

	public boolean containsModelElement(final MIRModelElement element)
	{
		return modelElements.contains(element);
	}

	public MIRSet<MIRModelElement> getModelElements()
	{
		return modelElements.snapshot();
	}

	public MIRDesignPackage getDesignPackage()
	{
		return holder("diagrams");
	}
}
