/*
 * Maps in the opposite direction to most mappers here: it builds a UFileEntity from a domain File,
 * copying only the file path into the entity's local path.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.ucloud.UFileEntity;
import com.quabera.plato.domain.bo.File;

import javax.inject.Inject;

public class UFileEntityMapper extends BaseMapper<UFileEntity, File> {

    @Inject
    public UFileEntityMapper() {
    }

    @Override
    public UFileEntity transform(File file) {
        UFileEntity fileEntity = new UFileEntity();
        fileEntity.setLocalPath(file.getPath());
        return fileEntity;
    }
}
