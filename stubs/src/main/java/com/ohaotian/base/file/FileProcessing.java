package com.ohaotian.base.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the outside file upload service: "uploading" copies the file into the upload
 * folder set on this bean.
 */
public class FileProcessing {

	private String uploadDir;

	public void setUploadDir(String uploadDir) {
		this.uploadDir = uploadDir;
	}

	/**
	 * @return the path of the uploaded copy
	 */
	public String upload(File file) throws IOException {
		Path dir = Files.createDirectories(new File(uploadDir).toPath());
		return Files.copy(file.toPath(), dir.resolve(file.getName()), StandardCopyOption.REPLACE_EXISTING).toString();
	}
}
