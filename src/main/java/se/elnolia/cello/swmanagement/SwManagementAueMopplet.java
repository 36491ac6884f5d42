/*
 * Declares the software-management converter the framework uses: a name prefix, a fixed product
 * number and an ordered chain of conversion steps. Each step pairs a source label and a target
 * label with the change set that migrates stored MO data between them.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.ProductNumber;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.ModularStep;
import se.elnolia.cello.managedelement.ManagedAreaConverterMopplet;

/**
 * This classes purpose is to make code what Converter to use if any
 * It will be used by the framework.
 */
public class SwManagementAueMopplet extends
	ManagedAreaConverterMopplet implements SwManagementAueConstants{

	/**
	 * Fourteen steps in order; each step's target label is exactly the next step's source label,
	 * from R0 up to C16B LSV183. Renaming one label breaks the chain unless the adjoining step is
	 * renamed too, and a new step must start from the last target label.
	 */
	public static final ConversionStep[] steps = {
	    new ModularStep("R0", "R1A", new Wp57Changes()),
	    new ModularStep("R1A", "R2A", new Wp86Changes()),
	    new ModularStep("R2A", "CPP7.0 LSV16", new Wp35Changes()),
	    new ModularStep("CPP7.0 LSV16", "CPP7.0 LSV29",
	        new RobustReconfigurationChanges()),
	    new ModularStep("CPP7.0 LSV29", "CPP7.0 LSV31",
	        new LSV31_ActiveOtherLMsChanges()),
	    new ModularStep("CPP7.0 LSV31", "CPP7.0 LSV34",
	        new LSV34_WebServerCleanup()),
	    new ModularStep("CPP7.0 LSV34", "CPP7.0 LSV34.5",
	        new MicroCpp3Changes()),
	    new ModularStep("CPP7.0 LSV34.5", "CPP8.0 LSV56",
	        new WRNae65713Changes()),
	    new ModularStep("CPP8.0 LSV56", "CPP9.0 LSV83",
            new HO48041()),
        new ModularStep("CPP9.0 LSV83", "CPP9.0 LSV85",
            new ImprovedFromStateChanges()),
        new ModularStep("CPP9.0 LSV85", "C13.1 LSV99",
            new SignedSoftwareChanges()),
        new ModularStep("C13.1 LSV99", "C14B LSV128",
                new UpgradeDurationTimeChangesSwm()),
        new ModularStep("C14B LSV128", "C15A LSV147",
                new RestartCounterAndTimerChanges()),
        new ModularStep("C15A LSV147", "C16B LSV183",
                new MpServicesOnDpChanges())
	};

	@Override
	public String getConverterNamePrefix() {
		return "SWMANAGEMENT_AUECONVERTER";
	}



	@Override
	public ConversionStep[] getConversionSteps() {
		// Hands out the shared static array itself, so a caller that edits its elements changes
		// the chain for every later caller.
		return steps;
	}

    @Override
    public ProductNumber getMaProductNumber() {
        // A new ProductNumber is built on each call from a constant string.
        return new ProductNumber("CXC1721216");
    }
}
