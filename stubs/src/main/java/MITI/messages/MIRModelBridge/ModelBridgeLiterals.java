// Stand-in for the platform's common texts of the model bridges (MBCM, BLIB).
package MITI.messages.MIRModelBridge;

import MITI.util.text.TextLiteralCollection;

final class ModelBridgeLiterals extends TextLiteralCollection
{
	static final TextLiteralCollection COLLECTION = new ModelBridgeLiterals();

	static final TextLiteral BOOLEAN_TRUE = new TextLiteral(COLLECTION, "boolean_true", "True");
	static final TextLiteral BOOLEAN_FALSE = new TextLiteral(COLLECTION, "boolean_false", "False");
	static final TextLiteral DEBUG = new TextLiteral(COLLECTION, "dbg_debug", "{0}");

	private ModelBridgeLiterals()
	{
		super("ModelBridge");
	}
}
