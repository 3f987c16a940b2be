/*
 * Pins the exact JSON that ChameleonMetaInfo builds. Each camera parameter map becomes one
 * chameleon entry with focal written as zoom. The preview size goes into deviceInfo as a JSON
 * string nested in the outer JSON, so its quotes are escaped.
 */
package com.alipay.face.network.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class ChameleonMetaInfoTest {

	@Test
	public void metaInfoHoldsEachCameraParamAndThePreviewSize() {
		// 480 and 640 come out as previewHeight 480 and previewWidth 640, in that order.
		String json = ChameleonMetaInfo.getChameleonMetaInfo(Arrays.asList(
				Map.of("whiteBalance", "auto", "focal", "1.0"), Map.of("whiteBalance", "daylight", "focal", "2.5")), 480, 640);
		assertEquals("{\"chameleon\":[{\"whiteBalance\":\"auto\",\"zoom\":\"1.0\"},{\"whiteBalance\":\"daylight\",\"zoom\":\"2.5\"}],"
				+ "\"deviceInfo\":\"{\\\"previewHeight\\\":480,\\\"previewWidth\\\":640}\"}", json);
		// A null list still gives an empty chameleon array.
		assertEquals("{\"chameleon\":[],\"deviceInfo\":\"{\\\"previewHeight\\\":1,\\\"previewWidth\\\":2}\"}",
				ChameleonMetaInfo.getChameleonMetaInfo(null, 1, 2));
	}

	@Test
	public void errorHoldsOnlyTheCode() {
		// The error form holds only the code, with no deviceInfo.
		assertEquals("{\"chameleon\":[{\"errCode\":\"Z1001\"}]}", ChameleonMetaInfo.getChameleonMetaInfoError("Z1001"));
	}
}
