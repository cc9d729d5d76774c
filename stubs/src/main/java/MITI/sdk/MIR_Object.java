// Stand-in for the platform's MITI.sdk.MIR_Object: holds the visitor of MIRStoreModel.depthTraversal.
package MITI.sdk;

import MITI.MIRException;

public class MIR_Object
{
	public interface MIRTraversalOperation
	{
		// Whether to visit what the object owns
		boolean traverse(MIRObject object) throws MIRException;

		void pre_process(MIRObject object, boolean isTraversed) throws MIRException;

		void post_process(MIRObject object) throws MIRException;
	}
}
