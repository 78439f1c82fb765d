package com.bean;

public class NoteSchema {
    private static void defineFavoriteEntity(io.objectbox.g_2 modelBuilder) {
        io.objectbox.g_2.a_2 entity = modelBuilder.c("Note_FoxGallery_Favorite");
        // In every entity here, the second pair repeats the pair of the highest-numbered property.
        // For this entity that is 12, shared with addDate below.
        entity.e(8, 2107214066606210568L).f(12, 7128297665445618391L);
        entity.d(1);
        entity.g("id", 6).d(1, 476089833509153788L).c(1);
        // Property numbers do not follow declaration order: ID_Photo is declared second but
        // numbered 10. Its (3, long) pair reappears in buildModelBytes.
        entity.g("ID_Photo", 9).d(10, 549897744055274126L).c(2080).e(3, 6072152372949261697L);
        entity.g("sdcardPath", 9).d(3, 2395104426455297558L);
        entity.g("idFolder", 9).d(11, 5022515846314337799L);
        entity.g("filename", 9).d(5, 3103229948943607830L);
        entity.g("date", 6).d(6, 706267647434357983L);
        entity.g("addDate", 6).d(12, 7128297665445618391L);
        entity.g("width", 5).d(7, 3929423636071781234L);
        entity.g("height", 5).d(8, 1263547159204245193L);
        entity.g("orientation", 5).d(9, 7390245184512876057L);
        entity.c();
    }

    private static void defineRecycleBinEntity(io.objectbox.g_2 modelBuilder) {
        io.objectbox.g_2.a_2 entity = modelBuilder.c("Note_FoxGallery_RecycleBin");
        entity.e(7, 6953073886732362259L).f(10, 6821895762347841398L);
        entity.d(1);
        entity.g("id", 6).d(1, 1907655970481624066L).c(1);
        entity.g("sdcardPath", 9).d(2, 3753048627895382768L);
        entity.g("idFolder", 9).d(3, 8957771153000156835L);
        // This entity puts the same call chain on filename rather than on ID_Photo, and gives it
        // the number 1 instead of 3.
        entity.g("filename", 9).d(4, 5433055324244647241L).c(2080).e(1, 2513487376885961862L);
        entity.g("ID_Photo", 9).d(5, 5223069564886090233L);
        entity.g("date", 6).d(6, 4128453250303444073L);
        entity.g("deleteDate", 6).d(10, 6821895762347841398L);
        entity.g("width", 5).d(7, 4530132102736938869L);
        entity.g("height", 5).d(8, 64485813695212877L);
        entity.g("orientation", 5).d(9, 4145894576367063111L);
        entity.c();
    }

    private static void defineMemeEntity(io.objectbox.g_2 modelBuilder) {
        io.objectbox.g_2.a_2 entity = modelBuilder.c("Note_Meme");
        entity.e(5, 6689498542567176403L).f(7, 6953056572037109786L);
        entity.d(1);
        entity.g("id", 6).d(1, 2184394201320969128L).c(1);
        entity.g("urlFull", 9).d(2, 7922460982641153708L);
        entity.g("folder", 9).d(3, 6314019844207586407L);
        entity.g("isFavoris", 1).d(4, 6429389216926184138L);
        entity.g("isDeleted", 1).d(5, 966675591739694830L);
        // date takes number 7 while isNew, declared after it, takes 6. MemeEntityInfo repeats both
        // numbers.
        entity.g("date", 10).d(7, 6953056572037109786L);
        entity.g("isNew", 1).d(6, 5887941175558752926L);
        entity.c();
    }

    private static void defineMyStickerEntity(io.objectbox.g_2 modelBuilder) {
        io.objectbox.g_2.a_2 entity = modelBuilder.c("Note_MySticker");
        entity.e(1, 8022592597251620290L).f(2, 3958889097249701987L);
        entity.d(1);
        entity.g("id", 6).d(1, 3511730435609827875L).c(1);
        entity.g("text", 9).d(2, 3958889097249701987L);
        entity.c();
    }

    private static void definePhotoEntity(io.objectbox.g_2 modelBuilder) {
        io.objectbox.g_2.a_2 entity = modelBuilder.c("Note_Photo");
        entity.e(6, 7300326309379062977L).f(15, 5873959185659697927L);
        entity.d(1);
        entity.g("id", 6).d(1, 1075045724202238603L).c(1);
        // id2 is declared second but numbered 14. PhotoEntityInfo pairs position 1 with this same
        // number.
        entity.g("id2", 5).d(14, 1528532970442614903L);
        entity.g("urlThuml", 9).d(2, 4142916540748625733L);
        entity.g("urlFull", 9).d(3, 8884194614247140119L);
        entity.g("resThuml", 5).d(4, 5333294494025591426L);
        entity.g("resFull", 5).d(5, 4253337216573308563L);
        entity.g("color", 5).d(6, 1373784448710776816L);
        entity.g("folder", 9).d(7, 3386903332366209414L);
        entity.g("isFavoris", 1).d(8, 1549305042221655469L);
        entity.g("isDeleted", 1).d(9, 4341228088018106022L);
        entity.g("date", 10).d(10, 5252734202444022180L);
        entity.g("type", 5).d(11, 6709016300378631945L);
        entity.g("isNew", 1).d(13, 2901277814559164772L);
        entity.g("group", 9).d(12, 2209564761313940769L);
        entity.g("rateRatio", 7).d(15, 5873959185659697927L);
        entity.c();
    }

    private static void defineRecentTextEntity(io.objectbox.g_2 modelBuilder) {
        io.objectbox.g_2.a_2 entity = modelBuilder.c("Note_RecentText");
        entity.e(9, 8775384663304312659L).f(3, 1525859060138756906L);
        entity.d(1);
        entity.g("id", 6).d(1, 1031517685246205618L).c(1);
        entity.g("text", 9).d(2, 7603659894107647625L);
        entity.g("date", 10).d(3, 1525859060138756906L);
        entity.c();
    }

    // Registers every entity info on a store builder created from the model bytes
    public static io.objectbox.c_2 createObjectBoxModel() {
        // The model bytes and the info instances below must cover the same six entities, so adding
        // one means touching both lists.
        io.objectbox.c_2 modelBuilder = new io.objectbox.c_2(buildModelBytes());
        modelBuilder.f(FoxGalleryFavoriteEntityInfo.instance);
        modelBuilder.f(RecycleBinEntityInfo.instance);
        modelBuilder.f(MemeEntityInfo.instance);
        modelBuilder.f(MyStickerEntityInfo.instance);
        modelBuilder.f(PhotoEntityInfo.instance);
        modelBuilder.f(RecentTextEntityInfo.instance);
        return modelBuilder;
    }

    // Describes all entities and their last ids, then serializes the model
    private static byte[] buildModelBytes() {
        io.objectbox.g_2 modelBuilder = new io.objectbox.g_2();
        // This pair equals RecentText's first pair, the highest entity number here: Favorite 8,
        // RecycleBin 7, Photo 6, Meme 5, MySticker 1.
        modelBuilder.d(9, 8775384663304312659L);
        // This pair equals the one on Favorite's ID_Photo, the higher of the two numbers given
        // that way; RecycleBin's filename has 1.
        modelBuilder.e(3, 6072152372949261697L);
        modelBuilder.f(0, 0L);
        defineFavoriteEntity(modelBuilder);
        defineRecycleBinEntity(modelBuilder);
        defineMemeEntity(modelBuilder);
        defineMyStickerEntity(modelBuilder);
        definePhotoEntity(modelBuilder);
        defineRecentTextEntity(modelBuilder);
        return modelBuilder.a();
    }
}
