// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRPackage extends MIRNamespace
{
	private final MIRLinks<MIRNamespaceElement> imports = new MIRLinks<MIRNamespaceElement>(this, "imports", false);
	private final MIRLinks<MIRDataPackage> importedBy = new MIRLinks<MIRDataPackage>(this, "importedBy", false);

	// The package that owns the element then lists this one as importing it, when this is a data package.
	public boolean addImportedNamespaceElement(final MIRNamespaceElement element)
	{
		if ((element.getParent() instanceof MIRPackage) && (this instanceof MIRDataPackage))
		{
			((MIRPackage) element.getParent()).importedBy.add((MIRDataPackage) this);
		}
		return imports.add(element);
	}

	public MIRSet<MIRNamespaceElement> getImportedNamespaceElements()
	{
		return imports.snapshot();
	}

	public int getImportedNamespaceElementCount()
	{
		return imports.size();
	}

	// The first data package that imports elements of this one
	public MIRDataPackage getDataPackage()
	{
		return importedBy.first();
	}

	public void removeImportedByPackage(final MIRDataPackage dataPackage)
	{
		importedBy.remove(dataPackage);
	}
}
