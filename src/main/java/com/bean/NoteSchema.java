/*
 * Builds the ObjectBox data model for six entities and the store builder that uses it.
 * buildModelBytes opens a ModelBuilder, records the last entity, index and relation ids, and runs
 * one define method per entity to list its properties with type codes, ids and uids. It then
 * serializes the result. createObjectBoxModel passes those bytes to a BoxStoreBuilder and
 * registers the matching EntityInfo singletons. The ids here line up with the Property objects in
 * those EntityInfo classes, so a property change touches both places.
 */
package com.bean;

public class NoteSchema {
    private static void defineFavoriteEntity(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entity = modelBuilder.entity("Note_FoxGallery_Favorite");
        // The pair given to lastPropertyId equals addDate's id pair, the highest of this entity's
        // property ids (1, 3 and 5 to 12).
        entity.id(8, 2107214066606210568L).lastPropertyId(12, 7128297665445618391L);
        entity.flags(1);
        // Type codes line up with the Java types in the EntityInfo classes: 6 with long, 5 with
        // int and 9 with String; flags(1) appears only on each entity's id property.
        entity.property("id", 6).id(1, 476089833509153788L).flags(1);
        // ID_Photo's index id 3 is the one buildModelBytes records with lastIndexId.
        entity.property("ID_Photo", 9).id(10, 549897744055274126L).flags(2080).indexId(3, 6072152372949261697L);
        entity.property("sdcardPath", 9).id(3, 2395104426455297558L);
        entity.property("idFolder", 9).id(11, 5022515846314337799L);
        entity.property("filename", 9).id(5, 3103229948943607830L);
        entity.property("date", 6).id(6, 706267647434357983L);
        entity.property("addDate", 6).id(12, 7128297665445618391L);
        entity.property("width", 5).id(7, 3929423636071781234L);
        entity.property("height", 5).id(8, 1263547159204245193L);
        entity.property("orientation", 5).id(9, 7390245184512876057L);
        // Closes this entity's description; each define method ends with it before buildModelBytes
        // calls the next one.
        entity.entityDone();
    }

    private static void defineRecycleBinEntity(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entity = modelBuilder.entity("Note_FoxGallery_RecycleBin");
        entity.id(7, 6953073886732362259L).lastPropertyId(10, 6821895762347841398L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1907655970481624066L).flags(1);
        entity.property("sdcardPath", 9).id(2, 3753048627895382768L);
        entity.property("idFolder", 9).id(3, 8957771153000156835L);
        // Here filename, not ID_Photo, carries the index, with index id 1.
        entity.property("filename", 9).id(4, 5433055324244647241L).flags(2080).indexId(1, 2513487376885961862L);
        entity.property("ID_Photo", 9).id(5, 5223069564886090233L);
        entity.property("date", 6).id(6, 4128453250303444073L);
        // deleteDate has id 10, the highest here, so it matches lastPropertyId above even though
        // it is listed before width, height and orientation.
        entity.property("deleteDate", 6).id(10, 6821895762347841398L);
        entity.property("width", 5).id(7, 4530132102736938869L);
        entity.property("height", 5).id(8, 64485813695212877L);
        entity.property("orientation", 5).id(9, 4145894576367063111L);
        entity.entityDone();
    }

    private static void defineMemeEntity(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entity = modelBuilder.entity("Note_Meme");
        entity.id(5, 6689498542567176403L).lastPropertyId(7, 6953056572037109786L);
        entity.flags(1);
        entity.property("id", 6).id(1, 2184394201320969128L).flags(1);
        entity.property("urlFull", 9).id(2, 7922460982641153708L);
        entity.property("folder", 9).id(3, 6314019844207586407L);
        // In Note_Meme, code 1 pairs with the boolean fields and code 10 with the Date field, as
        // MemeEntityInfo shows.
        entity.property("isFavoris", 1).id(4, 6429389216926184138L);
        entity.property("isDeleted", 1).id(5, 966675591739694830L);
        entity.property("date", 10).id(7, 6953056572037109786L);
        entity.property("isNew", 1).id(6, 5887941175558752926L);
        entity.entityDone();
    }

    private static void defineMyStickerEntity(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entity = modelBuilder.entity("Note_MySticker");
        entity.id(1, 8022592597251620290L).lastPropertyId(2, 3958889097249701987L);
        entity.flags(1);
        entity.property("id", 6).id(1, 3511730435609827875L).flags(1);
        entity.property("text", 9).id(2, 3958889097249701987L);
        entity.entityDone();
    }

    private static void definePhotoEntity(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entity = modelBuilder.entity("Note_Photo");
        // Note_Photo has the most properties, with ids 1 to 15, and lastPropertyId names
        // rateRatio's 15.
        entity.id(6, 7300326309379062977L).lastPropertyId(15, 5873959185659697927L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1075045724202238603L).flags(1);
        entity.property("id2", 5).id(14, 1528532970442614903L);
        entity.property("urlThuml", 9).id(2, 4142916540748625733L);
        entity.property("urlFull", 9).id(3, 8884194614247140119L);
        entity.property("resThuml", 5).id(4, 5333294494025591426L);
        entity.property("resFull", 5).id(5, 4253337216573308563L);
        entity.property("color", 5).id(6, 1373784448710776816L);
        entity.property("folder", 9).id(7, 3386903332366209414L);
        entity.property("isFavoris", 1).id(8, 1549305042221655469L);
        entity.property("isDeleted", 1).id(9, 4341228088018106022L);
        entity.property("date", 10).id(10, 5252734202444022180L);
        entity.property("type", 5).id(11, 6709016300378631945L);
        entity.property("isNew", 1).id(13, 2901277814559164772L);
        entity.property("group", 9).id(12, 2209564761313940769L);
        // Type code 7 pairs with the float rateRatio in PhotoEntityInfo.
        entity.property("rateRatio", 7).id(15, 5873959185659697927L);
        entity.entityDone();
    }

    private static void defineRecentTextEntity(io.objectbox.ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entity = modelBuilder.entity("Note_RecentText");
        entity.id(9, 8775384663304312659L).lastPropertyId(3, 1525859060138756906L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1031517685246205618L).flags(1);
        entity.property("text", 9).id(2, 7603659894107647625L);
        entity.property("date", 10).id(3, 1525859060138756906L);
        entity.entityDone();
    }

    // Registers every entity info on a store builder created from the model bytes
    public static io.objectbox.BoxStoreBuilder createObjectBoxModel() {
        // The model bytes are built first and handed to the constructor; the six registrations
        // then follow the order of the define calls.
        io.objectbox.BoxStoreBuilder modelBuilder = new io.objectbox.BoxStoreBuilder(buildModelBytes());
        modelBuilder.entity(FoxGalleryFavoriteEntityInfo.instance);
        modelBuilder.entity(RecycleBinEntityInfo.instance);
        modelBuilder.entity(MemeEntityInfo.instance);
        modelBuilder.entity(MyStickerEntityInfo.instance);
        modelBuilder.entity(PhotoEntityInfo.instance);
        modelBuilder.entity(RecentTextEntityInfo.instance);
        return modelBuilder;
    }

    // Describes all entities and their last ids, then serializes the model
    private static byte[] buildModelBytes() {
        io.objectbox.ModelBuilder modelBuilder = new io.objectbox.ModelBuilder();
        // Entity id 9 belongs to Note_RecentText and is the highest of the entity ids used here
        // (1, 5, 6, 7, 8, 9).
        modelBuilder.lastEntityId(9, 8775384663304312659L);
        modelBuilder.lastIndexId(3, 6072152372949261697L);
        // Zero, since no define method declares a relation.
        modelBuilder.lastRelationId(0, 0L);
        defineFavoriteEntity(modelBuilder);
        defineRecycleBinEntity(modelBuilder);
        defineMemeEntity(modelBuilder);
        defineMyStickerEntity(modelBuilder);
        definePhotoEntity(modelBuilder);
        defineRecentTextEntity(modelBuilder);
        // Serializes everything added above into the byte array that createObjectBoxModel passes
        // to BoxStoreBuilder.
        return modelBuilder.build();
    }
}
