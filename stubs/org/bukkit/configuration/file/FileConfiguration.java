// Stand-in for Bukkit's config, kept as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private File file;
	private HashMap<String, Object> values = new HashMap<>();
	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if(file.exists()) {
			values = new Yaml().load(Files.readString(file.toPath()));
		}
	}
	public String getString(String path) {
		// Takes the path as one flat key; Bukkit nests at each dot.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
	public void set(String path, Object value) {
		values.put(path, value);
	}
	public void save() {
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dump(values));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
