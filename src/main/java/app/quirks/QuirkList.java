/*
 * Builds a new list on each call, holding one instance of each quirk whose static check passes, in
 * a fixed order. QuirkRegistry wraps this list once.
 */
package app.quirks;

import java.util.ArrayList;
import java.util.List;

abstract class QuirkList {

	static List createQuirks() {
		List quirks = new ArrayList();

		if(CameraDeviceQuirk.shouldLoad()) quirks.add(new CameraDeviceQuirk());
		if(AlwaysApplyQuirk.isApplicable()) quirks.add(new AlwaysApplyQuirk());
		if(BrandModelQuirk.isExcludedDevice()) quirks.add(new BrandModelQuirk());
		if(ModelListQuirk.isAffectedModel()) quirks.add(new ModelListQuirk());
		if(PreviewQuirk.shouldLoad()) quirks.add(new PreviewQuirk());
		if(SamsungCameraQuirk.isAffected()) quirks.add(new SamsungCameraQuirk());

		return quirks;
	}
}
