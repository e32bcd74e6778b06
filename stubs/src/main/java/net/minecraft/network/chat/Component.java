// Stand-in for Minecraft's Component: literal and translated text; translations come from assets/*/lang/en_us.json on the class path.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A class here, whereas Minecraft's Component is an interface.
 */
public class Component {
	private static Map<String, String> lang;
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translate ? lang().getOrDefault(text, text) : text;
	}

	/**
	 * Reads only en_us.json files, once, on the first translated lookup, where Minecraft uses the
	 * chosen language.
	 */
	private static synchronized Map<String, String> lang() {
		if (lang == null) {
			lang = new HashMap<>();
			try {
				for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets")))
					for (File ns : new File(assets.toURI()).listFiles()) {
						File file = new File(ns, "lang/en_us.json");
						if (file.isFile())
							try (Reader in = Files.newBufferedReader(file.toPath())) {
								lang.putAll(new Gson().<Map<String, String>>fromJson(in, new TypeToken<Map<String, String>>() {}.getType()));
							}
					}
			} catch (IOException | URISyntaxException e) {
				throw new RuntimeException(e);
			}
		}
		return lang;
	}
}
