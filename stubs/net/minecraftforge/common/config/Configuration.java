// Stand-in for Minecraft 1.7.10 with Forge, written for this project.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

/** A file of 'category.name=value' lines. */
public class Configuration {
	private final File file;
	private final Properties values = new Properties();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				values.load(reader);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** The value in the file, or the default, which is then added. */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String key = category + "." + name;
		if (!values.containsKey(key)) {
			values.setProperty(key, String.valueOf(defaultValue));
			changed = true;
		}
		return Boolean.parseBoolean(values.getProperty(key));
	}

	public boolean hasChanged() {
		return changed;
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			values.store(writer, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		changed = false;
	}
}
