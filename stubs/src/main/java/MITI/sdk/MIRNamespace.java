// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRNamespace extends MIRNamespaceElement
{
	private final MIRLinks<MIRNamespaceElement> namespaceElements = new MIRLinks<MIRNamespaceElement>(this, "namespaceElements", true);

	public boolean addNamespaceElement(final MIRNamespaceElement element)
	{
		return namespaceElements.add(element);
	}

	public boolean addNamespaceElementUniqueName(final MIRNamespaceElement element, final char separator)
	{
		return namespaceElements.addUniqueName(element, separator);
	}

	public MIRNamespaceElement getNamespaceElement(final String name)
	{
		return namespaceElements.get(name);
	}

	public MIRSet<MIRNamespaceElement> getNamespaceElements()
	{
		return namespaceElements.snapshot();
	}

	public int getNamespaceElementCount()
	{
		return namespaceElements.size();
	}
}
