// Stand-in for the platform's MITI.messages.MIRModelBridge.BLIB: messages of the bridge library.
package MITI.messages.MIRModelBridge;

import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;

public class BLIB
{
	public static final MessageLiteral DBG_DEBUG = new MessageLiteral("BLIB_D0001", ModelBridgeLiterals.DEBUG, MessageLevel.DEBUG);
}
