// Stand-in for the platform's MITI.messages.MIRModelBridge.MBCM: options shared by the bridges.
package MITI.messages.MIRModelBridge;

import MITI.util.text.BridgeEnumerationLiteral;
import MITI.util.text.BridgeOptionEnumerationLiteral;

public class MBCM
{
	public static final BridgeEnumerationLiteral BOOLEAN_ENUM_VALUE_TRUE = new BridgeEnumerationLiteral("True", ModelBridgeLiterals.BOOLEAN_TRUE);
	public static final BridgeEnumerationLiteral BOOLEAN_ENUM_VALUE_FALSE = new BridgeEnumerationLiteral("False", ModelBridgeLiterals.BOOLEAN_FALSE);
	public static final BridgeOptionEnumerationLiteral BOOLEAN_ENUM = new BridgeOptionEnumerationLiteral(
			new BridgeEnumerationLiteral[] { BOOLEAN_ENUM_VALUE_TRUE, BOOLEAN_ENUM_VALUE_FALSE });
}
